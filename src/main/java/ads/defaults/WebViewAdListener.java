/*
 * Switches a WebView between software and hardware layer rendering in response to ad and player
 * events. The constructor subscribes this object to AD_BREAK_END, AD_COMPLETE, AD_SKIPPED and
 * AD_PLAY on the ad dispatcher and to READY on the state dispatcher, so both dispatchers must be
 * supplied at creation. Ad triplets whose adTagUrl is a script type, and VAST source events, move
 * the WebView to a software layer. A state transition whose name is a script type stops the
 * provider and restores a hardware layer.
 */
package ads.defaults;

import android.view.View;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.media.ads.AdSource;

import ads.player.PlayerHost;
import app.events3.AdEventDispatcher;
import app.events3.StateEventDispatcher;
import app.playback.ads.BaseProvider;
import app.ads.model.AdSourceEvent;
import app.ads.model.AdSourceRequest;
import app.ads.model.AdTimeEvent;
import app.ads.model.AdTriplet;
import app.ads.model.PlayerStateTransition;
import app.ads.events.AdBreakListener;
import app.ads.events.AdListener;
import app.ads.events.AdRequestListener;
import app.ads.events.PlayListener;
import app.ads.events.PlayerEventListener;

/**
 * Toggles WebView layer type.
 */

public final class WebViewAdListener
        implements AdBreakListener, AdListener, PlayListener, AdRequestListener, PlayerEventListener {

    public final PlayerHost player;

    public final BaseProvider controller;

    public final WebView webView;

    public WebViewAdListener(WebView webView,
            PlayerHost player, AdEventDispatcher ade,
            StateEventDispatcher se, BaseProvider controller) {
        this.player = player;
        this.controller = controller;
        this.webView = webView;

        // Registration happens here, so the listener is live as soon as it is built and needs no
        // separate start call.
        ade.addListener(com.longtailvideo.jwplayer.core.a.b.a.AD_BREAK_END, this);
        ade.addListener(com.longtailvideo.jwplayer.core.a.b.a.AD_COMPLETE, this);
        ade.addListener(com.longtailvideo.jwplayer.core.a.b.a.AD_SKIPPED, this);
        ade.addListener(com.longtailvideo.jwplayer.core.a.b.a.AD_PLAY, this);
        se.addListener(com.longtailvideo.jwplayer.core.a.b.f.READY, this);
    }

    @Override
    public void onAdSourceRequest(AdSourceRequest v) {
        // do nothing
    }

    @Override
    public void onAdTimeEvent(AdTimeEvent time) {
        // do nothing
    }

    @Override
    public void onAdTriplet(AdTriplet item) {
        if (isScriptType(item.adTagUrl)) {
            setWebViewLayer(true);
        }
    }

    /**
     * true selects LAYER_TYPE_SOFTWARE and false selects LAYER_TYPE_HARDWARE; passing null for the
     * paint keeps the default layer paint.
     */
    public void setWebViewLayer(boolean software) {
        webView.setLayerType(software
                ? View.LAYER_TYPE_SOFTWARE : View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onAdSourceEvent(AdSourceEvent ase) {
        if (AdSource.VAST == ase.adSource) {
            setWebViewLayer(true);
        }
    }

    @Override
    public void onPlayerStateTransition(PlayerStateTransition next) {
        if (isScriptType(next.name)) {
            controller.stop();
            setWebViewLayer(false);
        }
    }

    /**
     * Exact, case-sensitive match: "vpaid-js" matches but "VPAID-JS" does not, and null returns
     * false because equals is called on the literal.
     */
    public static boolean isScriptType(String a) {
        return "application/javascript".equals(a) || "vpaid-js".equals(a);
    }

}
