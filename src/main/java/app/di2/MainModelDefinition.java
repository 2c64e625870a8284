/*
 * Koin definition lambda that assembles the app-launch view model. It first collects the two
 * qualified AuthService bindings into an ordered list, then resolves the remaining dependencies
 * one at a time from the calling scope. It passes them to the constructor in an order that differs
 * from the order in which they were looked up. The definition parameters are null-checked but
 * never used.
 */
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
import app.launch.AppLaunchViewModel;
import app.main.AvailabilityCheck;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the AppLaunchViewModel from both AuthService bindings and eight dependencies resolved by
 * type.
 */
public final class MainModelDefinition extends Lambda implements Function2 {
    public static final MainModelDefinition INSTANCE = new MainModelDefinition();

    public MainModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Fixed two-slot array. Index 0 holds the service resolved under the connect qualifier and
        // index 1 the one under the music qualifier, so consumers of the list see the services in
        // that order.
        AuthService[] authServiceArr = new AuthService[2];
        authServiceArr[0] = (AuthService) receiver.get(Reflection.getOrCreateKotlinClass(AuthService.class), h.d.b.a.a.h0("QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE"), null);
        authServiceArr[1] = (AuthService) receiver.get(Reflection.getOrCreateKotlinClass(AuthService.class), h.d.b.a.a.h0("QUB_MUSIC_AUTH_SERVICE", "name", "QUB_MUSIC_AUTH_SERVICE"), null);
        // listOf over the array gives a read-only list of exactly two elements. If either lookup
        // had failed, get would already have thrown and no list would be built.
        List authServices = CollectionsKt.listOf(authServiceArr);
        // These eight lookups carry no qualifier and run in this order, so a missing binding
        // surfaces at the first absent type. Their order here does not need to match the
        // constructor; only the argument order on the return line does.
        UseCase useCase = (UseCase) receiver.get(Reflection.getOrCreateKotlinClass(UseCase.class), null, null);
        PlaybackQueue playbackQueue = (PlaybackQueue) receiver.get(Reflection.getOrCreateKotlinClass(PlaybackQueue.class), null, null);
        VersionStatusFetcher versionStatusFetcher = (VersionStatusFetcher) receiver.get(Reflection.getOrCreateKotlinClass(VersionStatusFetcher.class), null, null);
        IdDeleter idDeleter = (IdDeleter) receiver.get(Reflection.getOrCreateKotlinClass(IdDeleter.class), null, null);
        ConfigRepository configRepository = (ConfigRepository) receiver.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);
        ConnectivityService connectivityService = (ConnectivityService) receiver.get(Reflection.getOrCreateKotlinClass(ConnectivityService.class), null, null);
        PreferencesStore preferencesStore = (PreferencesStore) receiver.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null);
        AvailabilityCheck availabilityCheck = (AvailabilityCheck) receiver.get(Reflection.getOrCreateKotlinClass(AvailabilityCheck.class), null, null);
        // Family type TELE and the version string are fixed literals here. The seventh argument is
        // always null. Argument order must match AppLaunchViewModel's constructor.
        return new AppLaunchViewModel(authServices, versionStatusFetcher, idDeleter, configRepository, connectivityService, availabilityCheck, null, preferencesStore, useCase, playbackQueue, FamilyTypeEnum.TELE, "2.3.2");
    }
}
