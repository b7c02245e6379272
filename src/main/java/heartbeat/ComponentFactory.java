/*
 * Builds components for a dependency container, choosing what to build by the kind code fixed at
 * construction. Kind 0 assembles a HeartbeatController from the container's Context, the
 * AppInstance persistence key, every SettingsValue entry as its agent-name set, a UserAgentInfo
 * provider and the Executor registered under executorKey. Any other kind hands the same key and
 * container to RemoteConfigRegistrar.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import common.AppInstance;

import components.ComponentKey;
import components.InstanceFactory;

import container.DependencyContainer;

import java.util.concurrent.Executor;

import useragent.UserAgentInfo;

public final class ComponentFactory implements InstanceFactory {
    public final int kind;
    public final ComponentKey executorKey;

    public ComponentFactory(ComponentKey executorKey, int kind) {
        this.kind = kind;
        this.executorKey = executorKey;
    }

    @Override
    public final Object create(DependencyContainer container) {
        switch (kind) {
            case 0:
                HeartbeatController heartbeatController = new HeartbeatController((Context) container.get(Context.class), ((AppInstance) container.get(AppInstance.class)).getPersistenceKey(), container.getAll(SettingsValue.class), container.getProvider(UserAgentInfo.class), (Executor) container.getByKey(this.executorKey));
                return heartbeatController;
            default:
                return RemoteConfigRegistrar.a(this.executorKey, container);
        }
    }
}
