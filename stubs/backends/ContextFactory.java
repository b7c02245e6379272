// Stand-in for Firebase datatransport's CreationContextFactory (not served here).
package backends;

public class ContextFactory {
}
