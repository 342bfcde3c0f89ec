package appupdate;

import service.ComponentProvider;

/** Stand-in for the Play Core app-update component; managerProvider provides the manager. */
public final class UpdateComponent {
    public final Object managerProvider;

    public UpdateComponent(ContextModule module) {
        this.managerProvider = new ComponentProvider(module.context);
    }
}
