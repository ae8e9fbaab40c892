/*
 * Supplies balancers under the policy name round_robin: each createBalancer call builds a new
 * RoundRobinBalancer, and parseConfig ignores its map and returns a fixed result.
 */
package unnamed;

import java.util.Map;

public final class RoundRobinLoadBalancerProvider extends BalancerProviderBase {
  public static final int ZERO_VALUE = 0;

  @Override
  public BaseService createBalancer(HelperBase helper) {
    return new RoundRobinBalancer(helper);
  }

  @Override
  public String getPolicyName() {
    return "round_robin";
  }

  @Override
  public ConfigResult parseConfig(Map rawConfig) {
    return new ConfigResult("no service config");
  }
}
