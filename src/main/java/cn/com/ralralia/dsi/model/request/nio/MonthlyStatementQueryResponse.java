/*
 * Holds the reply to a monthly statement query: one vehicleId, a pass count, and fee totals as
 * boxed Longs, plus a single Details record. Details carries a fee type, two fees, and entry and
 * exit stations and times. It also declares a field of the private nested type transactions, which
 * groups a gantry id and name, a fee and a time. Every member is a plain property with no checks
 * or conversions.
 */
package cn.com.ralralia.dsi.model.request.nio;

/**
 * 月度账单查询-响应
 *
 */
public class MonthlyStatementQueryResponse extends UploadNioResponse {

	private String vehicleId;
	/**
	 * Counts and totals are boxed Longs, so any value missing from a response stays null. Unboxing
	 * one without a null check throws NullPointerException.
	 */
	private Long passCount;
	private Long passFee;
	private Long expandFee;
	private Long refundFee;//返款金额
	private Long restitutionFee;//补款金额
	private Long rechargeFee;
	private Long reimburseFee;
	/**
	 * A single Details object rather than a collection, so a response holds at most one detail
	 * record.
	 */
	private Details details;

	public String getVehicleId() {
		return vehicleId;
	}

	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}

	public Long getPassCount() {
		return passCount;
	}

	public void setPassCount(Long passCount) {
		this.passCount = passCount;
	}

	public Long getPassFee() {
		return passFee;
	}

	public void setPassFee(Long passFee) {
		this.passFee = passFee;
	}

	public Long getExpandFee() {
		return expandFee;
	}

	public void setExpandFee(Long expandFee) {
		this.expandFee = expandFee;
	}

	public Long getRefundFee() {
		return refundFee;
	}

	public void setRefundFee(Long refundFee) {
		this.refundFee = refundFee;
	}

	public Long getRestitutionFee() {
		return restitutionFee;
	}

	public void setRestitutionFee(Long restitutionFee) {
		this.restitutionFee = restitutionFee;
	}

	public Long getRechargeFee() {
		return rechargeFee;
	}

	public void setRechargeFee(Long rechargeFee) {
		this.rechargeFee = rechargeFee;
	}

	public Long getReimburseFee() {
		return reimburseFee;
	}

	public void setReimburseFee(Long reimburseFee) {
		this.reimburseFee = reimburseFee;
	}

	public Details getDetails() {
		return details;
	}

	public void setDetails(Details details) {
		this.details = details;
	}

	/**
	 * Static, so it can be built without an enclosing MonthlyStatementQueryResponse instance.
	 */
	public static class Details {
		private String feeType;
		private Long payFee;
		/**
		 * A primitive long, unlike payFee, so it defaults to 0 and can never be null. The capital
		 * F appears only in the field name; the accessors are getFee and setFee.
		 */
		private long Fee;
		private String enStationId;
		private String exStationId;
		/**
		 * Entry and exit times are kept as strings with no format check.
		 */
		private String enTime;
		private String exTime;
		private transactions transactions;

		public String getFeeType() {
			return feeType;
		}

		public void setFeeType(String feeType) {
			this.feeType = feeType;
		}

		public Long getPayFee() {
			return payFee;
		}

		public void setPayFee(Long payFee) {
			this.payFee = payFee;
		}

		public long getFee() {
			return Fee;
		}

		public void setFee(long fee) {
			Fee = fee;
		}

		public String getEnStationId() {
			return enStationId;
		}

		public void setEnStationId(String enStationId) {
			this.enStationId = enStationId;
		}

		public String getExStationId() {
			return exStationId;
		}

		public void setExStationId(String exStationId) {
			this.exStationId = exStationId;
		}

		public String getEnTime() {
			return enTime;
		}

		public void setEnTime(String enTime) {
			this.enTime = enTime;
		}

		public String getExTime() {
			return exTime;
		}

		public void setExTime(String exTime) {
			this.exTime = exTime;
		}

		/**
		 * Private and static, so only code inside MonthlyStatementQueryResponse can name this
		 * type, and its instances need no Details instance.
		 */
		private static class transactions {
			private String gantryId;
			private String gantryName;
			/**
			 * Boxed, so a missing transaction fee stays null rather than 0.
			 */
			private Long transFee;
			private String transTime;

			public String getGantryId() {
				return gantryId;
			}

			public void setGantryId(String gantryId) {
				this.gantryId = gantryId;
			}

			public String getGantryName() {
				return gantryName;
			}

			public void setGantryName(String gantryName) {
				this.gantryName = gantryName;
			}

			public Long getTransFee() {
				return transFee;
			}

			public void setTransFee(Long transFee) {
				this.transFee = transFee;
			}

			public String getTransTime() {
				return transTime;
			}

			public void setTransTime(String transTime) {
				this.transTime = transTime;
			}
		}
	}
}
