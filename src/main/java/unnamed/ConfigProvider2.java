/*
 * Single-method contract that turns a ConfigSource into a DispatchResult.
 */
package unnamed;

public interface ConfigProvider2 {
    DispatchResult provide(ConfigSource configSource);
}
