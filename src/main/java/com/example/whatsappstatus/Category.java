/*
 * Plain holder for one category row: an integer id plus name, code and status strings, set and
 * read through accessors with no checks.
 */
package com.example.whatsappstatus;

public class Category {

	private int id;
	private String name;
	private String code;
	private String status;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
