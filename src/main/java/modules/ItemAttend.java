/*
 * Holds one athlete's entry in one item: athlete ID, item ID, score and a void flag. All four are
 * kept as strings, with plain getters and setters and no checks.
 */
package modules;

public class ItemAttend {
        //运动员ID
		private String SportorId;
		//项目ID
		private String ItemId;
		//成绩
		private String Score;
		//作废标记
		private String Void;
		public String getItemId() {
			return ItemId;
		}
		public void setItemId(String itemId) {
			ItemId = itemId;
		}
		public String getScore() {
			return Score;
		}
		public void setScore(String score) {
			Score = score;
		}
		public String getSportorId() {
			return SportorId;
		}
		public void setSportorId(String sportorId) {
			SportorId = sportorId;
		}
		public String getVoid() {
			return Void;
		}
		public void setVoid(String void1) {
			Void = void1;
		}
		
		
}
