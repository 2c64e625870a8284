/*
 * Click handler that disables the reload button and then launches FetchConfigurationCoroutine in
 * the scope of the fragment's SplashViewModel.
 */
package app.config;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelKt;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadConfigClickListener implements View.OnClickListener {
    public final ConfigFragment this$0;

    public ReloadConfigClickListener(ConfigFragment configFragment) {
        this.this$0 = configFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Button reloadConfigButton = (Button) this.this$0.findViewById(R.id.reloadConfigButton);
        Intrinsics.checkNotNullExpressionValue(reloadConfigButton, "reloadConfigButton");
        // Disabled before the fetch starts so repeated taps cannot launch more fetches. This
        // listener never enables the button again.
        reloadConfigButton.setEnabled(false);
        SplashViewModel viewModel = this.this$0.getViewModel();
        // Starts the configuration fetch in the view model's scope.
        w.a.a.a.w0.m.g1.a.Q0(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchConfigurationCoroutine(viewModel, null), 3, null);
    }
}
