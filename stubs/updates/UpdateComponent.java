// Stand-in for app-update's dagger component (internal to a served library, out of reach here).
package updates;

public class UpdateComponent {
    public Object self;
    public Object moduleProvider;
    public Object appContextProvider;
    public Object serviceProvider;
    public Object storageProvider;
    public Object managerProvider;
    public Object managerFacadeProvider;
}
