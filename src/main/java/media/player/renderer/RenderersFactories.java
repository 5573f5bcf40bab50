package media.player.renderer;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

/**
 * The player's renderers: the platform decoders, preferring the extension decoders that are on
 * the class path when the "enable_extentions" setting is on.
 */
public final class RenderersFactories {

    private RenderersFactories() {
    }

    public static RenderersFactory create(EasyPlexMainPlayer player, boolean preferExtensions) {
        return new DefaultRenderersFactory(player).setExtensionRendererMode(preferExtensions
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
    }
}
