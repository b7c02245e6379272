// Stand-in for Firebase components' Qualified key (not served here).
package components;

public class ComponentKey {
}
