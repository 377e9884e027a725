package raltezo.raltezo;

import android.media.MediaPlayer;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Stands in for the phone's decoder: every data source the app hands to a MediaPlayer plays. */
final class Sounds {

	static void install() {
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	static boolean playsLooping(MediaPlayer player) {
		return player.isPlaying() && player.isLooping();
	}
}
