/*
 * Static entry point that adds an event's label and numeric value to a parameter map and forwards
 * the event to the EventReporter obtained for the Context stored by init. The shorter overloads
 * pass null for the arguments they omit, including the category.
 */
package tech.lorrivel;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
  static final Logger LOG = LoggerFactory.getLogger(EventTracker.class.getSimpleName());

  protected static Context context;

  public static void init(Context context) {
    EventTracker.context = context;
  }

  /**
   * A map passed in is changed in place. Label and value are added under the reporter's keys only
   * when they are non-null, and a null map is replaced by a new HashMap.
   */
  public static void track(String category, String action, String label, Long value, Map<String,Object> params) {
    if (params == null) {
      params = new HashMap<>();
    }
    if (label != null) {
      params.put(EventReporter.LABEL_KEY, label);
    }
    if (value != null) {
      params.put(EventReporter.VALUE_KEY, value);
    }
    EventReporter.getInstance(context).report(category, action, params);
  }

  public static void track(String action, String label, Long value, Map<String,Object> params) {
    track(null, action, label, value, params);
  }

  public static void track(String action, String label) {
    track(null, action, label, null, null);
  }

  public static void track(String action) {
    track(null, action, null, null, null);
  }

}
