/*
 * Pairs a Splash instance with a MainActivity in two final fields that the constructor sets once;
 * the class has no behavior of its own.
 */
package app.ui.callbacks;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.Splash;

public final class SplashNavigation {
    public final Splash splash;
    public final MainActivity mainActivity;
    public SplashNavigation(Splash splash,MainActivity mainActivity){
        this.splash=splash;
        this.mainActivity=mainActivity;

    }
}
