package garsaro.family;

/**
 * garsaro.family.app.AppConfig under the name EaseHelper, BaseApp and AuthenticationActivity use.
 */
public class AppConfig extends garsaro.family.app.AppConfig {
}
