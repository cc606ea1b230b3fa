package cn.com.ralralia.dsi.manager.util;

import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkRequest;

/**
 * Base of the requests whose rules are carried by Bean Validation annotations on their fields
 * (javax constraints plus {@link EnumValidate} and {@link TimeValidate}). Subclasses may override
 * valid() covariantly.
 */
public abstract class AbstractBaseRequest extends AbstractQtkRequest {

}
