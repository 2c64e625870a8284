package app.player.otherdevice;

import app.client.core.data.socket.SocketEvent;
import app.client.core.domain.config.ConfigService;
import app.client.core.domain.socket.service.SocketService;
import app.client.core.domain.socket.token.SocketTokenProvider;

/**
 * Sent over the socket to start playback here from another device; both getters are evaluated on
 * this object rather than stored.
 */
public final class OtherDeviceStartMusicAction extends SocketEvent {
    public final ConfigService configService;

    public OtherDeviceStartMusicAction(SocketService socketService, SocketTokenProvider socketTokenProvider, ConfigService configService) {
        super(socketService, socketTokenProvider);
        this.configService = configService;
    }

    @Override // SocketEvent
    public String getAccountId() {
        return "other_device_start_music";
    }

    @Override // SocketEvent
    public String getAccessToken() {
        return this.configService.getConfig().accessToken;
    }
}
