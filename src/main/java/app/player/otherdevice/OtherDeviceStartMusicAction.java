/*
 * Socket service variant whose account id is the fixed string other_device_start_music and whose
 * access token is the app channel taken from the socket config.
 */
package app.player.otherdevice;

import app.logging2.BaseQubSocketService;
import app.config.dto.ConfigRepository;
import app.net.client.SessionService;
import app.net.auth.TokenRefresher;

public final class OtherDeviceStartMusicAction extends BaseQubSocketService {
    public final ConfigRepository configService;

    public OtherDeviceStartMusicAction(SessionService socketService, TokenRefresher socketTokenProvider, ConfigRepository configService) {
        super(socketService, socketTokenProvider);
        this.configService = configService;
    }

    @Override
    public String getAccountId() {
        return "other_device_start_music";
    }

    @Override
    public String getAccessToken() {
        // The config repository is queried on every call rather than once at construction.
        return this.configService.getSocket().appChannel;
    }
}
