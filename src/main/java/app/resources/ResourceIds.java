package app.resources;

public abstract class ResourceIds {

    /**
     * These integer IDs are fixed; code that looks resources up by them breaks if any value is
     * renumbered.
     */
    public static final int animation_splash_loading = 2131820548; // Integer ID
    public static final int animation_video_player_favorite = 2131820550; // Integer ID
    public static final int shortvideo_loadingbar; // Integer ID
    public static final int uploader_screen_appbar_contraints; // Integer ID

    static {
        shortvideo_loadingbar = 2131820553; // Integer ID
        uploader_screen_appbar_contraints = 2131820554; // Integer ID
    }
}
