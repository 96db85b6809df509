// Stand-in for the web server's naming service. register keeps the binding in memory and contacts
// no server.
package netscape.WAI;

import java.util.HashMap;
import java.util.Map;

public class Naming {
    private static final Map<String, Object> bindings = new HashMap<>();

    public static void register(String url, Object obj) {
        bindings.put(url, obj);
    }
}
