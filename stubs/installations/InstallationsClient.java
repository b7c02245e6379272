// Stand-in for Firebase Installations (not served here): hands out no id or token.
package installations;

import tasks.TaskImpl;

public class InstallationsClient {
    /**
     * Null, unlike Firebase's Task.
     */
    public TaskImpl idTask() {
        return null;
    }

    public TaskImpl tokenTask() {
        return null;
    }
}
