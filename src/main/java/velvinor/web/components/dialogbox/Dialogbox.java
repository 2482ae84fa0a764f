/*
 * Holds the text, title, severity and button model of one dialog. Both nested enums override
 * toString to print their numeric code rather than the constant name, so appending a STATE or
 * MODEL to a string yields a digit, for example ERROR gives 2. A new dialog starts with MESSAGE
 * for both state and model.
 */
package velvinor.web.components.dialogbox;

public class Dialogbox {
	private String message;
	private String title;

	public enum STATE {
		MESSAGE(0), WARM(1), ERROR(2);
		int state = 0;

		STATE(int state) {
			this.state = state;
		}

		public String toString() {
			return String.valueOf(state);
		}
	};

	public enum MODEL {
		MESSAGE(0), YESNO(1), CONFIRM(2), YESNOCONFIRM(3);
		int model = 0;

		MODEL(int model) {
			this.model = model;
		}

		public String toString() {
			return String.valueOf(model);
		}
	};

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	private MODEL model = MODEL.MESSAGE;

	public MODEL getModel() {
		return model;
	}

	public void setModel(MODEL model) {
		this.model = model;
	}

	private STATE state = STATE.MESSAGE;

	public STATE getState() {
		return state;
	}

	public void setState(STATE state) {
		this.state = state;
	}

}
