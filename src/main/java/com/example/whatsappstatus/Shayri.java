/*
 * Plain holder for one shayri row: id, text, favourite marker, temp, status and category, all
 * strings except the id, set and read without checks.
 */
package com.example.whatsappstatus;

public class Shayri {

	private int id;
	private String shayriText;
	private String favorite;
	private String temp;
	private String status;
	/**
	 * Holds a category id as text, as in the tests where "3" selects the shayris listed for that
	 * category.
	 */
	private String category;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getShayriText() {
		return shayriText;
	}

	public void setShayriText(String shayriText) {
		this.shayriText = shayriText;
	}

	public String getFavorite() {
		return favorite;
	}

	public void setFavorite(String favorite) {
		this.favorite = favorite;
	}

	public String getTemp() {
		return temp;
	}

	public void setTemp(String temp) {
		this.temp = temp;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
}
