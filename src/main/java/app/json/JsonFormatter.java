/*
 * Pretty-prints JSON text with four-space indentation, choosing object or array parsing by the
 * first character. Empty input yields "". Text that does not start with "{" or "[", or that fails
 * to parse, is logged and returned unchanged.
 */
package app.json;

import com.elvishew.xlog.internal.b_2;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonFormatter implements StringFormatter {

    private static final int indentSpaces = 4;

    @Override
    public String format(String data) {
        String result;
        if (data == null || data.trim().length() == 0) {
            b_2.e().g("JSON empty.");
            return "";
        }

        try {
            // The check uses the untrimmed text, so leading whitespace sends valid JSON down the
            // unchanged branch.
            if (data.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(data);
                result = jsonObject.toString(indentSpaces);
            } else if (data.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(data);
                result = jsonArray.toString(indentSpaces);
            } else {
                b_2.e().g("JSON should start with { or [");
                result = data;
            }
        } catch (Exception e) {
            b_2.e().g(e.getMessage());
            result = data;
        }

        return result;
    }
}
