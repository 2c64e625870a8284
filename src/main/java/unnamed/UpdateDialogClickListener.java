package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.main.MainActivity2;

import com.sydarix.qub.toolbox.version.AppUpdateDto;

import java.util.Objects;

/**
 * Update dialog buttons. Mode 0 opens the store URL and mode 1 does not. Both dismiss the dialog
 * and record the suggested version through the launch view model.
 */
public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which of the merged handlers runs.
    public final int mode;
    public final Object host;
    public final Object dto;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        if (i2 != 0) {
            if (i2 == 1) {
                dialogInterface.dismiss();
                ((MainActivity2) this.host).getLaunchViewModel().saveAppUpdateUserResponse(((AppUpdateDto) this.dto).getSuggestedVersion());
                return;
            }
            throw null;
        }
        // Opens the store page before dismissing.
        Activity activity = (MainActivity2) this.host;
        String storeUrl = ((AppUpdateDto) this.dto).getStoreUrl();
        int i3 = MainActivity2.DEFAULT_FLAG;
        Objects.requireNonNull(activity);
        // If no installed app handles this VIEW intent, startActivity throws before the dismiss,
        // and the dialog stays open.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeUrl)));
        dialogInterface.dismiss();
        ((MainActivity2) this.host).getLaunchViewModel().saveAppUpdateUserResponse(((AppUpdateDto) this.dto).getSuggestedVersion());
    }

    public UpdateDialogClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.host = obj;
        this.dto = obj2;
    }
}
