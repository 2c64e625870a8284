/*
 * Stores byte arrays at a path and reads them back whole.
 */
package app.download2;

import java.io.IOException;
import java.security.GeneralSecurityException;

public interface FileStore {

    void writeFile(byte[] data, String filepath) throws IOException, GeneralSecurityException;

    byte[] readFile(String filepath);
}
