/*
 * Creates a DownloadStatusMapper from three inputs. The first is a Context returned by d0, which
 * is given the scope, the definition parameters and the scope again. The other two are a
 * DownloadManager2 and a LocalFileReader resolved by type from the scope. A new mapper is made on
 * each invoke.
 */
package app.di.definitions;

import android.content.Context;
import app.download.DownloadStatusMapper;
import app.download.manager.DownloadManager2;
import app.download2.LocalFileReader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContextClientFactory extends Lambda<DownloadStatusMapper> implements Function2<Scope, DefinitionParameters, DownloadStatusMapper> {
    public static final ContextClientFactory INSTANCE = new ContextClientFactory();

    public ContextClientFactory() {
        super(2);
    }

    @Override
    public DownloadStatusMapper invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        Context context = h.d.b.a.a.d0($receiver, "$receiver", definitionParams, "it", $receiver);
        // The arguments follow constructor order: context, download manager, file reader. Both get
        // calls pass null qualifiers and no parameters.
        return new DownloadStatusMapper(context, (DownloadManager2) $receiver.get(Reflection.getOrCreateKotlinClass(DownloadManager2.class), null, null), (LocalFileReader) $receiver.get(Reflection.getOrCreateKotlinClass(LocalFileReader.class), null, null));
    }
}
