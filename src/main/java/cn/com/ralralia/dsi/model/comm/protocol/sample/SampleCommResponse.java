/*
 * Sample response with a time and an info string. Lombok generates the getters, and the setters
 * return this so calls chain, e.g. setTime(now).setInfo("ok").
 */
package cn.com.ralralia.dsi.model.comm.protocol.sample;

import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkResponse;
import lombok.Getter;

import java.util.Calendar;

public class SampleCommResponse extends AbstractQtkResponse {
	private @Getter Calendar time;
	private @Getter String info;

	public SampleCommResponse setTime(Calendar time) {
		this.time = time;
		return this;
	}

	public SampleCommResponse setInfo(String info) {
		this.info = info;
		return this;
	}

}
