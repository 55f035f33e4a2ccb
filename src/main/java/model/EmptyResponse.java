/*
 * The payload type is a ProductItem subclass, so it carries every product field.
 */
package model;

import net.BaseResponse;

public class EmptyResponse extends BaseResponse<EmptyResponse.EmptyData> {

    public static class EmptyData extends ProductListResponse.ProductItem {

    }
}
