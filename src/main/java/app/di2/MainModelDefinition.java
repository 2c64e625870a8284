package app.di2;

import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;

import app.auth.AuthService;
import app.config.dto.ConfigRepository;
import app.player.api2.PlaybackQueue;
import app.api.service.IdDeleter;
import app.api.service.VersionStatusFetcher;
import app.network.ConnectivityService;
import app.preferences.PreferencesStore;
import app.session.UseCase;
import app.core.common.launch.MainModel;
import app.main.AvailabilityCheck;

import java.util.List;

/**
 * Builds a MainModel from both AuthService bindings and eight dependencies resolved by type.
 */
public final class MainModelDefinition extends w.w.c.j implements w.w.b.p {
    public static final MainModelDefinition instance = new MainModelDefinition();

    public MainModelDefinition() {
        super(2);
    }

    @Override
    public Object p(Object obj, Object obj2) {
        v0.b.c.o.a receiver = (v0.b.c.o.a) obj;
        v0.b.c.l.a it = (v0.b.c.l.a) obj2;
        w.w.c.i.f(receiver, "$receiver");
        w.w.c.i.f(it, "it");
        AuthService[] authServiceArr = new AuthService[2];
        authServiceArr[0] = (AuthService) receiver.b(w.w.c.x.a(AuthService.class), h.d.b.a.a.h0("QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE"), null);
        authServiceArr[1] = (AuthService) receiver.b(w.w.c.x.a(AuthService.class), h.d.b.a.a.h0("QUB_MUSIC_AUTH_SERVICE", "name", "QUB_MUSIC_AUTH_SERVICE"), null);
        // The list keeps the connect service first and the music service second.
        List authServices = w.s.k.D(authServiceArr);
        UseCase useCase = (UseCase) receiver.b(w.w.c.x.a(UseCase.class), null, null);
        PlaybackQueue playbackQueue = (PlaybackQueue) receiver.b(w.w.c.x.a(PlaybackQueue.class), null, null);
        VersionStatusFetcher versionStatusFetcher = (VersionStatusFetcher) receiver.b(w.w.c.x.a(VersionStatusFetcher.class), null, null);
        IdDeleter idDeleter = (IdDeleter) receiver.b(w.w.c.x.a(IdDeleter.class), null, null);
        ConfigRepository configRepository = (ConfigRepository) receiver.b(w.w.c.x.a(ConfigRepository.class), null, null);
        ConnectivityService connectivityService = (ConnectivityService) receiver.b(w.w.c.x.a(ConnectivityService.class), null, null);
        PreferencesStore preferencesStore = (PreferencesStore) receiver.b(w.w.c.x.a(PreferencesStore.class), null, null);
        AvailabilityCheck availabilityCheck = (AvailabilityCheck) receiver.b(w.w.c.x.a(AvailabilityCheck.class), null, null);
        // Family type TELE and the version string are fixed literals here. The seventh argument is
        // always null. Argument order must match MainModel's constructor.
        return new MainModel(authServices, versionStatusFetcher, idDeleter, configRepository, connectivityService, availabilityCheck, null, preferencesStore, useCase, playbackQueue, FamilyTypeEnum.TELE, "2.3.2");
    }
}
