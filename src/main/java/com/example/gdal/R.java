package com.example.gdal;

public final class R {
    private R() {}
}
