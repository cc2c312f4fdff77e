package app.push.contracts

interface PushObserver
