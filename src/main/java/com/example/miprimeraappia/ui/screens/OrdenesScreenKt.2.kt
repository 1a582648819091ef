package com.example.miprimeraappia.ui.screens
