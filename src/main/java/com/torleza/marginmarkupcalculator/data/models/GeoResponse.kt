package com.torleza.marginmarkupcalculator.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One IP-geolocation answer, a row of geo_response; every column is NOT NULL. */
@Entity(tableName = "geo_response")
data class GeoResponse(
    val `as`: String,
    val city: String,
    val country: String,
    val countryCode: String,
    val isp: String,
    val latitude: Double,
    val longitude: Double,
    val org: String,
    val query: String,
    val region: String,
    val regionName: String,
    val timezone: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
