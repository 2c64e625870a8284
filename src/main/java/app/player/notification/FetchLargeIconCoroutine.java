package app.player.notification;

import android.content.Context;

import app.logging.Logger2;

import app.mapper.ContentMappersKt;

import l0.a.l0_2;

import tv.accedo.ott.flow.tva.quebecor.R;

import w.q;
import w.t.j.a.i;
import w.w.b.p;

@w.t.j.a.e(c = "com.sydarix.qub.toolbox.music.player.notification.BasePlayerNotificationForegroundService$fetchLargeIconAsync$1", f = "BasePlayerNotificationForegroundService.kt", l = {}, m = "invokeSuspend")
public final class FetchLargeIconCoroutine extends i implements p {
    public l0_2 scope;
    public final BasePlayerNotificationService service;

    public FetchLargeIconCoroutine(BasePlayerNotificationService basePlayerNotificationService, w.t.d completion) {
        super(2, completion);
        this.service = basePlayerNotificationService;
    }

    @Override
    public final w.t.d<q> create(Object obj, w.t.d<?> completion) {
        FetchLargeIconCoroutine fetchLargeIconCoroutine = new FetchLargeIconCoroutine(this.service, completion);
        fetchLargeIconCoroutine.scope = (l0_2) obj;
        return (w.t.d<q>) (w.t.d) fetchLargeIconCoroutine;
    }

    @Override // w.w.b.p
    public final Object p(Object obj, Object completion) {
        FetchLargeIconCoroutine fetchLargeIconCoroutine = new FetchLargeIconCoroutine(this.service, (w.t.d) completion);
        fetchLargeIconCoroutine.scope = (l0_2) obj;
        q unit = q.a;
        fetchLargeIconCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // w.t.j.a.a
    public final Object invokeSuspend(Object obj) {
        n.c.q.a.R2(obj);
        // Any exception from the load or the metadata update is logged and swallowed. A failed
        // load leaves largeIcon unchanged.
        try {
            BasePlayerNotificationService basePlayerNotificationService = this.service;
            Context applicationContext = basePlayerNotificationService.getApplicationContext();
            // A null artwork URI becomes the string "null" through String.valueOf, not a null
            // argument.
            basePlayerNotificationService.largeIcon = ContentMappersKt.loadBitmap(applicationContext, new Integer(R.drawable.ic_music), String.valueOf(this.service.currentTrack().getArtworkUri()));
            // Runs only after a load that did not throw. The notification itself is not rebuilt
            // here.
            this.service.updateMetadata();
        } catch (Exception e) {
            ((Logger2) this.service.logger.getValue()).logExceptionMessage(e, "An error occured while trying to fetch player notification icon");
        }
        return q.a;
    }
}
