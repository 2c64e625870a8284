/*
 * Reacts to a library item event by opening the system share chooser with a link built from the
 * configured share URL and the item's slug.
 */
package app.share;

import android.content.Context;
import android.content.Intent;

import app.config.dto.ConfigRepository;
import app.events2.EventListener2;
import app.media.library.model.LibraryItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContentSharer implements EventListener2 {
    public final Context context;
    public final ConfigRepository configService;

    public ContentSharer(Context context, ConfigRepository configService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configService, "configService");
        this.context = context;
        this.configService = configService;
    }

    @Override // app.events2.EventListener2
    public void onEvent(LibraryItem content) {
        Intrinsics.checkNotNullParameter(content, "content");
        StringBuilder sb = new StringBuilder();
        // The link is the configured share URL followed by the slug. No separator is added, so
        // the base URL must end with any slash it needs.
        sb.append(this.configService.getApp().shareUrl);
        sb.append(content.getContentSlug());
        String sb2 = sb.toString();
        Intent sendIntent = new Intent();
        sendIntent.putExtra("android.intent.extra.TEXT", sb2);
        // ACTION_SEND with type text/plain and the link in EXTRA_TEXT lets any app that accepts
        // shared text receive it.
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        // A chooser makes the user pick the target app each time, under the title "Partager".
        Intent shareIntent = Intent.createChooser(sendIntent, "Partager");
        Intrinsics.checkNotNullExpressionValue(shareIntent, "shareIntent");
        // The context is typed as a plain Context and need not be an Activity. Starting an
        // activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(shareIntent, null);
    }
}
