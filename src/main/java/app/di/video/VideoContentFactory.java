/*
 * Shared singleton factory whose get returns a new dependency-free VideoViewModel each call.
 */
package app.di.video;

public final class VideoContentFactory implements app.inject.internal.Factory {

	public static final VideoContentFactory INSTANCE = new VideoContentFactory();

	@Override
	public Object get() {
		return new VideoViewModel();
	}
}
