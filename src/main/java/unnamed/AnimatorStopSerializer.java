/*
 * Converts an AnimatorStopAction to and from a JSON object holding its animator_id and a constant
 * type of animator_stop. serialize delegates to the static toJson, and deserialize builds the
 * action from animator_id alone.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnimatorStopSerializer implements Serializer, Deserializer {
  public static JSONObject toJson(ParsingContext context, AnimatorStopAction action) {
    JSONObject json = new JSONObject();
    JsonPropertyParser.write(context, json, "animator_id", action.animatorId);
    // The type tag is always written as the same constant; deserialize never reads or checks it.
    JsonPropertyParser.write(context, json, "type", "animator_stop");
    return json;
  }
  
  @Override
  public final Object deserialize(ParsingContext context, Object data) throws JSONException {
    JSONObject json = (JSONObject)data;
    return new AnimatorStopAction((String)JsonPropertyParser.read(context, json, "animator_id"));
  }
  
  @Override
  public final Object serialize(ParsingContext context, Object value) {
    JSONObject json = toJson(context, (AnimatorStopAction)value);
    return json;
  }
}
