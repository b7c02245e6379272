// Stand-in for Firebase Analytics' measurement config provider (not served here): dead SDK path, plain bodies.
package measurement;

public interface ConfigProvider {}
