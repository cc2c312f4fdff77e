package app.di.video.content;

import com.torrenix.app.flow.video.content.VideoContentFragment;

public interface VideoContentFragmentInjector extends u0.b.a<VideoContentFragment> {

	interface VideoContentFragmentInjectorFactory extends u0.b.a.a_2<VideoContentFragment> {
	}
}
