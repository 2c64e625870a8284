/*
 * Loads the current track's artwork into the service's largeIcon and republishes the session
 * metadata. It is the coroutine body passed on by showNotification when fetchLargeIcon is true.
 * create and invoke each build a fresh instance bound to the given scope, and invoke runs the body
 * at once and returns Unit. Failures are logged through the service's logger instead of being
 * thrown, and in that case the metadata is left unchanged.
 */
package app.player.notification;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.content.Context;

import app.logging.Logger2;

import app.mapper.ContentMappersKt;


import tv.accedo.ott.flow.tva.quebecor.R;


@DebugMetadata(c = "com.sydarix.qub.toolbox.music.player.notification.BasePlayerNotificationForegroundService$fetchLargeIconAsync$1", f = "BasePlayerNotificationForegroundService.kt", l = {}, m = "invokeSuspend")
public final class FetchLargeIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set on each new instance by create or invoke; the body does not read it.
    public CoroutineScope scope;
    public final BasePlayerNotificationService service;

    public FetchLargeIconCoroutine(BasePlayerNotificationService basePlayerNotificationService, Continuation completion) {
        super(2, completion);
        this.service = basePlayerNotificationService;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        FetchLargeIconCoroutine fetchLargeIconCoroutine = new FetchLargeIconCoroutine(this.service, completion);
        fetchLargeIconCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) fetchLargeIconCoroutine;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object completion) {
        FetchLargeIconCoroutine fetchLargeIconCoroutine = new FetchLargeIconCoroutine(this.service, (Continuation) completion);
        fetchLargeIconCoroutine.scope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        fetchLargeIconCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        n.c.q.a.R2(obj);
        try {
            BasePlayerNotificationService basePlayerNotificationService = this.service;
            Context applicationContext = basePlayerNotificationService.getApplicationContext();
            // String.valueOf turns a null artwork URI into the text "null" rather than throwing;
            // the ic_music drawable id goes along as the other argument.
            basePlayerNotificationService.largeIcon = ContentMappersKt.loadBitmap(applicationContext, new Integer(R.drawable.ic_music), String.valueOf(this.service.currentTrack().getArtworkUri()));
            // Only the metadata is refreshed; the notification keeps its earlier icon until
            // showNotification runs again.
            this.service.updateMetadata();
        } catch (Exception e) {
            ((Logger2) this.service.logger.getValue()).logExceptionMessage(e, "An error occured while trying to fetch player notification icon");
        }
        return Unit.INSTANCE;
    }
}
