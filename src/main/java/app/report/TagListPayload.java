/*
 * Report payload carrying a list of string tags. The list starts null until the caller assigns it.
 */
package app.report;

import crypto.StringDecoder;

import java.util.List;

public class TagListPayload extends base.Payload<TagListPayload.TagList> {
    public static class TagList {
        @json.FieldName("")
        public List<String> tags;
    }

    public TagListPayload() {
        type = StringDecoder.xorToString(new byte[]{}, "");
        data = new TagList();
    }
}
