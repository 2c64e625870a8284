/*
 * A named analytics event whose string params map starts empty and is filled by its callers.
 */
package analytics2;

import java.util.HashMap;
import java.util.Map;

public class EventData {
    public String name;
    public Map<String, String> params;

    public EventData(String name) {
        this.name = name;
        params = new HashMap<>();
    }
}
