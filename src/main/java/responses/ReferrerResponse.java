package responses;

import net.BaseResponse;

/** Its data is handed on to the game whole. */
public class ReferrerResponse extends BaseResponse<Object> {
}
