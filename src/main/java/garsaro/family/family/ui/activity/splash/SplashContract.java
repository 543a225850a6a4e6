/*
 * Declares the empty View2 type that SplashActivity implements and SplashPresenter holds.
 */
package garsaro.family.family.ui.activity.splash;

public interface SplashContract {
	interface View2{
	}
}
