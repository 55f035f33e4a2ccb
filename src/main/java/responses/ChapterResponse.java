package responses;

import java.util.LinkedHashMap;
import java.util.List;

import net.BaseResponse;

public class ChapterResponse extends BaseResponse<ChapterResponse.Data> {
    /** A chapter is handed on to the game whole. */
    public static class Chapter extends LinkedHashMap<String, Object> {
    }

    public static class Data {
        public List<Chapter> chapters;
    }
}
