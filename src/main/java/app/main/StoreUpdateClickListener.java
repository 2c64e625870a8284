/*
 * Opens the store page from an update dialog: any button click starts an ACTION_VIEW intent,
 * through the activity, for the URL held by the AppUpdateDto.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.sydarix.qub.toolbox.version.AppUpdateDto;

import java.util.Objects;

public final class StoreUpdateClickListener implements DialogInterface.OnClickListener {

    public final MainActivity2 activity;

    public final AppUpdateDto updateDto;

    public StoreUpdateClickListener(final MainActivity2 activity, AppUpdateDto updateDto) {
        this.activity = activity;
        this.updateDto = updateDto;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Throws NullPointerException if no activity was given, before the intent is built.
        Objects.requireNonNull(this.activity);
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(updateDto.getStoreUrl())));

    }
}
