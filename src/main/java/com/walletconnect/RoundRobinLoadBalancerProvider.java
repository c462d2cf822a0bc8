/*
 * Offers gRPC's round-robin balancer under the policy name round_robin. It is always available at
 * priority 5 and builds a new RoundRobinLoadBalancer for each helper.
 */
package com.walletconnect;

import java.util.Map;
import io.grpc.LoadBalancer;
import io.grpc.LoadBalancer.Helper;
import io.grpc.LoadBalancerProvider;
import io.grpc.NameResolver.ConfigOrError;
import io.grpc.util.RoundRobinLoadBalancer;

public final class RoundRobinLoadBalancerProvider extends LoadBalancerProvider {
    public static final int NONE = 0;

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public String getPolicyName() {
        return "round_robin";
    }

    @Override
    public final LoadBalancer newLoadBalancer(Helper helper) {
        return new RoundRobinLoadBalancer(helper);
    }

    /**
     * Ignores the raw policy map and wraps a fixed string as the parsed config, so every input
     * gives the same result.
     */
    @Override
    public ConfigOrError parseLoadBalancingPolicyConfig(
            Map rawLoadBalancingPolicyConfig) {
        return ConfigOrError.fromConfig("no service config");
    }
}
