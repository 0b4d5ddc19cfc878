// Stand-in for kotlinx.serialization's Json configuration.
package app.serialization.json;

public class JsonConfig {
}
