/*
 * Writes and reads byte arrays as files encrypted with androidx.security EncryptedFile. The static
 * initializer checks the AES256-GCM master key spec, makes sure the key exists in the Android
 * keystore, and keeps its alias together with the AES256_GCM_HKDF_4KB scheme, so every instance
 * shares one key; a failure there stops the class from loading. Each writeFile or readFile builds
 * a fresh EncryptedFile for the path and closes its stream before returning, so a file can only be
 * read back with the same key and scheme it was written with.
 */
package app.download2;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKeys;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedFileStore implements FileStore  {

    public final Context context;
    /**
     * Alias of the keystore key that encrypts every file; it is set once in the static block.
     */
    public static final String masterKeyAlias;
    /**
     * Streaming AES-GCM with HKDF-derived keys in 4 KB segments, shared by reads and writes.
     */
    public static final EncryptedFile.FileEncryptionScheme encryptionScheme;

    static {
        try {
            // Checks the AES256-GCM master key spec and creates the key in the Android keystore if it is missing.
            KeyGenParameterSpec keySpec = MasterKeys.AES256_GCM_SPEC;
            if (keySpec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + keySpec.getKeySize() + " bits");
            }
            if (!Arrays.equals(keySpec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got "
                        + Arrays.toString(keySpec.getBlockModes()));
            }
            // 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT (1 | 2), as the message states.
            if (keySpec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                        + keySpec.getPurposes());
            }
            if (!Arrays.equals(keySpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
                        + Arrays.toString(keySpec.getEncryptionPaddings()));
            }
            String keystoreAlias = keySpec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before containsAlias; null means no input stream and no
            // password.
            keyStore.load(null);
            // The key is created only once; later class loads, even in new processes, reuse the
            // stored key, so files written earlier stay readable.
            if (!keyStore.containsAlias(keystoreAlias)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                keyGenerator.init(keySpec);
                keyGenerator.generateKey();
            }
            String masterKey = keySpec.getKeystoreAlias();
            Intrinsics.checkNotNullExpressionValue(masterKey, "MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)");
            masterKeyAlias = masterKey;
            encryptionScheme = EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB;
        } catch (Throwable throwable) {
            // Any throw here, checked or not, leaves the class uninitialized: the JVM raises
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw sneakyThrow(throwable);
        }
    }

    public EncryptedFileStore(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }


    @Override
    public void writeFile(byte[] data, String filepath) throws IOException, GeneralSecurityException {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(filepath, "filepath");
        // EncryptedFile refuses to open output on a path that already exists, so a caller must
        // delete the old file before rewriting it.
        EncryptedFile encryptedFile = new EncryptedFile.Builder(new File(filepath), this.context, masterKeyAlias, encryptionScheme).build();
        Intrinsics.checkNotNullExpressionValue(encryptedFile, "EncryptedFile.Builder(\n \u2026_SCHEME\n        ).build()");
        FileOutputStream fileContentsEncryptedOutputStream = encryptedFile.openFileOutput();
        Intrinsics.checkNotNullExpressionValue(fileContentsEncryptedOutputStream, "file.openFileOutput()");
        try {
            fileContentsEncryptedOutputStream.write(data);
        } finally {
            // Closing in finally releases the stream even when write fails; close also writes the
            // last encrypted segment, so the file is incomplete without it.
            fileContentsEncryptedOutputStream.close();
        }
    }

    @Override
    public byte[] readFile(String filepath) {
        try {
            Intrinsics.checkNotNullParameter(filepath, "filepath");
            EncryptedFile encryptedFile = new EncryptedFile.Builder(new File(filepath), this.context, masterKeyAlias, encryptionScheme).build();
            Intrinsics.checkNotNullExpressionValue(encryptedFile, "EncryptedFile.Builder(\n \u2026_SCHEME\n        ).build()");
            FileInputStream fileContentsEncryptedInputStream = encryptedFile.openFileInput();
            Intrinsics.checkNotNullExpressionValue(fileContentsEncryptedInputStream, "file.openFileInput()");

            InputStream inputStream = fileContentsEncryptedInputStream;
            Intrinsics.checkParameterIsNotNull(inputStream, "$this$readBytes");
            try {
                // Starts at 8192 bytes, or at the stream's available() estimate if that is larger;
                // the buffer grows as needed.
                ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
                // Copies the whole decrypted stream into the buffer.
                n.c.q.a.O(inputStream, buffer, 0, 2);
                byte[] contents = buffer.toByteArray();
                Intrinsics.checkExpressionValueIsNotNull(contents, "buffer.toByteArray()");
                return contents;
            } finally {
                fileContentsEncryptedInputStream.close();
            }
        } catch (Throwable throwable) {
            // An IOException or GeneralSecurityException, e.g. from a tampered file or the wrong
            // key, reaches the caller unwrapped even though readFile declares neither.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
