package app.media.client.ui.music.navigation.args;

/**
 * The type under which Koin registers the content source (ContentSourceFactory, a
 * MarkerDeltaSource). Nothing reads members from it.
 */
public interface RenveMex {
}
