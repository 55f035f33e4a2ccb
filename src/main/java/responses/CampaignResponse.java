package responses;

import net.BaseResponse;

/** Its data is handed on to the game whole. */
public class CampaignResponse extends BaseResponse<Object> {
}
