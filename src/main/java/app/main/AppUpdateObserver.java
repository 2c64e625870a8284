package app.main;

import android.app.Dialog;

import androidx.appcompat.app.AlertController;

import com.sydarix.qub.toolbox.version.AppUpdateDto;

import tv.accedo.ott.flow.tva.quebecor.R;

import unnamed.UpdateDialogClickListener;

/**
 * Shows an update dialog for every AppUpdateDto observed. Forced and suggested updates get
 * different texts and buttons.
 */
public final class AppUpdateObserver<T> implements o0.o.d0 {
  public final MainActivity2 host;

  public AppUpdateObserver(MainActivity2 mainActivity2) {
    this.host = mainActivity2;
  }

  @Override
  public void a(Object obj) {
    AppUpdateDto appUpdateDto = (AppUpdateDto) obj;
    o0.b.c.e.a builder;
    MainActivity2 mainActivity2 = this.host;
    w.w.c.i.b(appUpdateDto, "it");
    int i3 = MainActivity2.sharedState;
    if (mainActivity2 != null) {
      if (appUpdateDto.isForceUpdate()) {
        o0.b.c.e.a forcedBuilder = new o0.b.c.e.a(mainActivity2, R.style.AlertDialog);
        forcedBuilder.a.k = false;
        AlertController.b params = forcedBuilder.a;
        params.d = mainActivity2.getString(R.string.app_update_forced_dialog_title);
        String string = mainActivity2.getString(R.string.app_update_forced_dialog_message, new Object[]{mainActivity2.getString(R.string.app_name)});
        params.f = string;
        // The forced dialog gets only this one button, wired to the store listener.
        forcedBuilder.b(mainActivity2.getString(R.string.ok), new StoreUpdateClickListener(mainActivity2, appUpdateDto));
        builder = forcedBuilder;
      } else {
        o0.b.c.e.a suggestedBuilder = new o0.b.c.e.a(mainActivity2, R.style.AlertDialog);
        suggestedBuilder.a.k = false;
        AlertController.b suggestedParams = suggestedBuilder.a;
        suggestedParams.d = mainActivity2.getString(R.string.app_update_suggested_dialog_title);
        String string2 = mainActivity2.getString(R.string.app_update_suggested_dialog_message, new Object[]{mainActivity2.getString(R.string.app_name)});
        suggestedParams.f = string2;
        // Both buttons share UpdateDialogClickListener, and the first argument tells them apart: 0
        // for OK, 1 for cancel.
        suggestedBuilder.b(mainActivity2.getString(R.string.ok), new UpdateDialogClickListener(0, mainActivity2, appUpdateDto));
        String string3 = mainActivity2.getString(R.string.cancel);
        UpdateDialogClickListener cancelListener = new UpdateDialogClickListener(1, mainActivity2, appUpdateDto);
        AlertController.b buttonParams = suggestedBuilder.a;
        buttonParams.i = string3;
        buttonParams.j = cancelListener;
        builder = suggestedBuilder;
      }
      o0.b.c.e alertDialog = builder.a();
      w.w.c.i.b(alertDialog, "alertBuilder.create()");
      // Stored on the host before it is shown. A later value replaces this reference without
      // dismissing an earlier dialog.
      mainActivity2.appUpdateDialog = alertDialog;
      Dialog dialog = this.host.appUpdateDialog;
      if (dialog != null) {
        dialog.show();
      } else {
        w.w.c.i.k("appUpdateDialog");
        throw null;
      }
    } else {
      throw null;
    }
  }
}
