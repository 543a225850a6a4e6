package garsaro.family.config;

/**
 * garsaro.family.app.AppConfig under the name LogUtils and DemoPopup use.
 */
public class AppConfig extends garsaro.family.app.AppConfig {
}
