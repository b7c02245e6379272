/*
 * Holds one shared DefaultFactory, created when this class is first initialized.
 */
package ads.setup;

public abstract class ProviderHolder {

    public static final DefaultFactory factory = new DefaultFactory();
}
